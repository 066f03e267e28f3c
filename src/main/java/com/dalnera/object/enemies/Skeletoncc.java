/*
 * Abstract boss enemy whose integer type (1 to 8 are handled) selects its scale, collision box,
 * life, sounds, attack pattern and death animation, with subclasses supplying onDie and throwBone.
 * The constructor builds an inactive static body; startMovement activates it, swaps the scene
 * music for the boss track and calls startAttack, whose 0.8 s timer sets life and registers the
 * per-type update handlers, timers and modifiers. ManageCollision spends life per hit and can
 * grant a short blinking invulnerability. At zero life skeletonDie clears every handler and
 * modifier and plays a one-shot death animation that ends in onDie. The code shares state through
 * the ResourcesManager singleton (sounds, isBossFight, scene music), gameScene.pauseTime, dir and
 * isPaused.
 */
package com.dalnera.object.enemies;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.extras.UserDataCustom;
import com.dalnera.manager.ResourcesManager;
import com.dalnera.object.Playerlluu;
import com.dalnera.scene.GameScene;

import java.util.Random;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public abstract class Skeletoncc extends EnemyBase
{
	Random rand = new Random();
	/**
	 * Horizontal sign for the jumping types 3 and 4: -1 when the player was left of this sprite at
	 * the last windup, otherwise 1; a value of 1 pairs with a horizontally flipped sprite.
	 */
	int dir = 1;
    /**
     * Per-frame durations in ms for the death animation, chosen in skeletonDie; zero entries give
     * the leading frames no display time.
     */
    private long[] dieDurations;
    private Playerlluu playerlluu;
    private GameScene gameScene;
    /**
     * When true, surviving a hit starts about a second of blinking during which hits cost no life.
     */
    private boolean protect;
    /**
     * Set during the 0.5 s windup before a type 3 or 4 jump, so the landing handler does not
     * restart the walk animation then.
     */
    boolean isPaused = false;
    private int type;
	/**
	 * Scaling and body creation happen before the body is tagged and configured, because
	 * createBodyForType is what assigns body.
	 */
	public Skeletoncc(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, int l, PhysicsWorld p, BodyDef.BodyType b, FixtureDef f, BoundCamera c,int type,Playerlluu player,GameScene scene,boolean protect)
	{
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager,l,p,b,f,c);
		gameScene = scene;
		playerlluu = player;
		this.type = type;
		this.protect = protect;
		// Scaling is anchored at local y 0, so the sprite grows or shrinks from that edge.
		setScaleCenterY(0);
		if(type == 2||type == 4){
			setScale(1.2f);
		}else if(type == 7||type == 8){
			setScale(0.8f);
		}
		createBodyForType(p, f);
		// Stores the string "enemy" and this instance on the body, so code reading body user data
		// can get back to this enemy.
		body.setUserData(new UserDataCustom("enemy",this));
		// Kept out of the simulation until startMovement activates it; fixed rotation keeps the
		// box upright once it moves.
		body.setActive(false);
		body.setFixedRotation(true);
	}
	
    // The body is built in createBodyForType once the type is known.
    @Override
    public void createPhysicsBody(PhysicsWorld p,FixtureDef f) {
    }
    
    /**
     * Builds a four-corner polygon from the unscaled sprite size in meters at 32 px per meter,
     * offset so the BOTTOM side reaches 0.88 half-heights and the TOP side 0.6. Example: a 128x160
     * sprite gives w=2, h=2.5, TOP=1.5, BOTTOM=-2.2, LEFT=-1.2, RIGHT=1.2. For type 1 the corners
     * become x=±1.44 and y from -2.2 to 1.05.
     */
    private void createBodyForType(PhysicsWorld p,FixtureDef f) 
    {
        final float w = this.getWidth()*0.5f / 32f;
        final float h = this.getHeight()*0.5f / 32f;
        final float TOP = 3*h/5;
        final float BOTTOM = -4.4f*h/5;
        final float LEFT = -3*w/5;
        final float RIGHT = 3*w/5;
        Vector2[] verts;
        Log.e("aa", type+"");
        // Types 1 and 2 widen the box to 6/5 of the base width and cut the TOP side to 70%.
        if(type == 1||type == 2){
            verts = new Vector2[] { 
            		new Vector2(RIGHT*6/5,BOTTOM),
            		new Vector2(RIGHT*6/5,TOP*0.7f),
                    new Vector2(LEFT*6/5,TOP*0.7f),
                    new Vector2(LEFT*6/5,BOTTOM)
                    
            };
    	}else if(type == 3||type ==4){
            verts = new Vector2[] { 
            		new Vector2(RIGHT,BOTTOM),
            		new Vector2(RIGHT,TOP*0.7f),
                    new Vector2(LEFT,TOP*0.7f),
                    new Vector2(LEFT,BOTTOM)
            };
        }else if(type == 5){
            verts = new Vector2[] { 
            		new Vector2(RIGHT,BOTTOM*2),
            		new Vector2(RIGHT,TOP),
                    new Vector2(LEFT,TOP),
                    new Vector2(LEFT,BOTTOM*2)
            };
        }else if(type == 6){
        	verts = new Vector2[] { 
            		new Vector2(RIGHT,BOTTOM*0.9f),
            		new Vector2(RIGHT,TOP*0.9f),
                    new Vector2(LEFT,TOP*0.9f),
                    new Vector2(LEFT,BOTTOM*0.9f)
            };
    	}else{
            verts = new Vector2[] { 
            		new Vector2(RIGHT*4/5,BOTTOM*1.05f),
            		new Vector2(RIGHT*4/5,TOP*0.7f),
                    new Vector2(LEFT*4/5,TOP*0.7f),
                    new Vector2(LEFT*4/5,BOTTOM*1.05f)
            };
    	}
        // Always created static here; type 6 is switched to kinematic in startMovement, and types
        // 5 and 6 to dynamic in skeletonDie.
        body = PhysicsFactory.createPolygonBody(p, this,verts,BodyDef.BodyType.StaticBody, f);
        // Body position drives the sprite but rotation is not copied.
        p.registerPhysicsConnector(new PhysicsConnector(this, body, true, false));
    }

	/**
	 * Called once the death animation from skeletonDie has finished.
	 */
	public abstract void onDie();
	
	/**
	 * Invoked by the attack timers of types 7 and 8.
	 */
	public abstract void throwBone();


	/**
	 * Starts the fight: activates the body, marks the boss fight, pauses the current scene music
	 * and makes boss_music the scene track rewound to its start.
	 */
	@Override
	public void startMovement() {
		if(type ==6){
			body.setType(BodyDef.BodyType.KinematicBody);
		}
		body.setActive(true);
		ResourcesManager.getInstance().isBossFight = true;
		ResourcesManager.getInstance().gameScene.music.pause();
		ResourcesManager.getInstance().gameScene.music = ResourcesManager.getInstance().boss_music;
		ResourcesManager.getInstance().boss_music.seekTo(0);
		registerUpdateHandler(new TimerHandler(0.6f, new ITimerCallback(){

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Plays whatever is the scene track 0.6 s later, which is boss_music unless it was
				// replaced or is null by then.
				if(ResourcesManager.getInstance().gameScene.music != null){
					ResourcesManager.getInstance().gameScene.music.play();
				}
			}}));
		startAttack();
	}

	/**
	 * Frame durations of the looping walk animation; the landing handlers reuse it to restart
	 * walking.
	 */
	long[] dur,dur2;
	/**
	 * Sets gameScene.pauseTime, then after 0.8 s sets life and the movement and sound pattern for
	 * the type; each type assigns its own life here, from 7 for type 1 to 12 for type 4.
	 */
	private void startAttack(){
		gameScene.pauseTime = true;
		registerUpdateHandler(new TimerHandler(0.8f, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				switch(type){
				// Types 1 and 2 walk toward negative x with the looping walk sound; type 2 has 10
				// life instead of 7 and moves at 13 instead of 9.
				case 1:
					life = 7;
					dur = new long[]{100,100,100,100,100};
					animate(dur);
					body.setLinearVelocity(new Vector2(-9f,0));
					ResourcesManager.getInstance().bossFightSound = ResourcesManager.getInstance().boss1_walk_music;
					if(ResourcesManager.getInstance().boss1_walk_music != null){
						ResourcesManager.getInstance().boss1_walk_music.setLooping(true);
						ResourcesManager.getInstance().boss1_walk_music.play();
					}
					break;
				case 2:
					life = 10;
					dur = new long[]{100,100,100,100,100};
					animate(dur);
					body.setLinearVelocity(new Vector2(-13f,0));
					ResourcesManager.getInstance().bossFightSound = ResourcesManager.getInstance().boss1_walk_music;
					if(ResourcesManager.getInstance().boss1_walk_music != null){
						ResourcesManager.getInstance().boss1_walk_music.setLooping(true);
						ResourcesManager.getInstance().boss1_walk_music.play();
					}
					break;
				// Type 3 walks, then jumps toward the player on a timer, pausing its animation
				// while airborne.
				case 3:
					life = 8;
					dur = new long[]{80,80,80,80};
					animate(dur);
					body.setLinearVelocity(new Vector2(-8f,0));
					ResourcesManager.getInstance().bossFightSound = ResourcesManager.getInstance().boss2_walk_music;
					if(ResourcesManager.getInstance().boss2_walk_music != null){
						ResourcesManager.getInstance().boss2_walk_music.play();
					}
					registerUpdateHandler(new IUpdateHandler() {
						
						@Override
						public void reset() {
						}
						
						@Override
						public void onUpdate(float pSecondsElapsed) {
							// Any vertical velocity counts as airborne and freezes the sprite on
							// tile 4. The first landed frame with no animation running and no
							// windup replays the landing and walk sounds and restarts the walk;
							// isAnimationRunning makes this happen once per landing.
							if(body.getLinearVelocity().y != 0){
								if(isAnimationRunning()){
									stopAnimation();
									setCurrentTileIndex(4);
								}
							}else if(!isAnimationRunning() && !isPaused){
								if(dir == 1){
									setFlippedHorizontal(true);
								}
								if(!playerlluu.dead){
									if(ResourcesManager.getInstance().boss2_plant_music != null){
										ResourcesManager.getInstance().boss2_plant_music.play();
									}
									if(ResourcesManager.getInstance().boss2_walk_music != null){
										ResourcesManager.getInstance().boss2_walk_music.play();
									}
								}
								animate(dur);
							}
						}
					});
					// Fires first after 1.5 s, then every 4.5 s, because setTimerSeconds changes
					// this repeating timer's period. Example: player at x=100, boss at x=300 gives
					// dir=-1, a windup on tile 4, then a launch of (-8, 20) 0.5 s later.
					registerUpdateHandler(new TimerHandler(1.5f, true, new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							if(!playerlluu.dead){
								pTimerHandler.setTimerSeconds(4.5f);
								if(playerlluu.getX() < getX()){
									dir = -1;
									setFlippedHorizontal(false);
								}else{
									dir = 1;
									setFlippedHorizontal(true);
								}
								stopAnimation();
								isPaused = true;
								setCurrentTileIndex(4);
								if(ResourcesManager.getInstance().boss2_walk_music != null){
									ResourcesManager.getInstance().boss2_walk_music.stop();
								}
								if(ResourcesManager.getInstance().boss2_start_attack_music != null){
									ResourcesManager.getInstance().boss2_start_attack_music.play();
								}
								// A near-zero velocity whose sign follows dir all but stops
								// horizontal motion for the windup.
								body.setLinearVelocity(dir*0.001f,0);
								registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

									@Override
									public void onTimePassed(TimerHandler pTimerHandler) {
										if(ResourcesManager.getInstance().boss2_jump_music != null){
											ResourcesManager.getInstance().boss2_jump_music.play();
										}
										body.setLinearVelocity(dir*8f,20);
										isPaused = false;
									}
								}));
								
							}
						}
					}));
					break;
				// Type 4 matches type 3 except for 12 life, a 3.5 s jump period and a vertical
				// launch speed of 26 instead of 20.
				case 4:
					life = 12;
					dur = new long[]{80,80,80,80};
					animate(dur);
					ResourcesManager.getInstance().bossFightSound = ResourcesManager.getInstance().boss2_walk_music;
					if(ResourcesManager.getInstance().boss2_walk_music != null){
						ResourcesManager.getInstance().boss2_walk_music.play();
					}
					body.setLinearVelocity(new Vector2(-8f,0));
					registerUpdateHandler(new IUpdateHandler() {
						
						@Override
						public void reset() {
						}
						
						@Override
						public void onUpdate(float pSecondsElapsed) {
							if(body.getLinearVelocity().y != 0){
								if(isAnimationRunning()){
									stopAnimation();
									setCurrentTileIndex(4);
								}
							}else if(!isAnimationRunning() && !isPaused){
								if(dir == 1){
									setFlippedHorizontal(true);
								}
								if(!playerlluu.dead){
									if(ResourcesManager.getInstance().boss2_plant_music != null){
										ResourcesManager.getInstance().boss2_plant_music.play();
									}
									if(ResourcesManager.getInstance().boss2_walk_music != null){
										ResourcesManager.getInstance().boss2_walk_music.play();
									}
								}
								animate(dur);
							}
						}
					});
					registerUpdateHandler(new TimerHandler(1.5f, true, new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							if(!playerlluu.dead){
								pTimerHandler.setTimerSeconds(3.5f);
								if(playerlluu.getX() < getX()){
									dir = -1;
									setFlippedHorizontal(false);
								}else{
									dir = 1;
									setFlippedHorizontal(true);
								}
								stopAnimation();
								isPaused = true;
								setCurrentTileIndex(4);
								if(ResourcesManager.getInstance().boss2_walk_music != null){
									ResourcesManager.getInstance().boss2_walk_music.stop();
								}
								if(ResourcesManager.getInstance().boss2_start_attack_music != null){
									ResourcesManager.getInstance().boss2_start_attack_music.play();
								}
								body.setLinearVelocity(dir*0.001f,0);
								registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

									@Override
									public void onTimePassed(TimerHandler pTimerHandler) {
										if(ResourcesManager.getInstance().boss2_jump_music != null){
											ResourcesManager.getInstance().boss2_jump_music.play();
										}
										body.setLinearVelocity(dir*8f,26);
										isPaused = false;
									}
								}));
								
							}
						}
					}));
					break;
				case 5:
					life = 8;
					ResourcesManager.getInstance().bossFightSound = ResourcesManager.getInstance().boss5_sound_music;
					if(ResourcesManager.getInstance().boss5_sound_music != null){
						ResourcesManager.getInstance().boss5_sound_music.setLooping(true);
						ResourcesManager.getInstance().boss5_sound_music.play();
					}
					dur = new long[]{60,60,60,60,60};
					// Keeps the current vertical velocity while setting the walk speed to -8.
					body.setLinearVelocity(new Vector2(-8f, body.getLinearVelocity().y));
					animate(dur);
					break;
				// Type 6 flies a 9-point arc 700 px toward negative x and back, moved by
				// PathModifier rather than by physics.
				case 6:
					life = 8;
					dur = new long[]{80,80,80,80};
					ResourcesManager.getInstance().bossFightSound = ResourcesManager.getInstance().boss6_sound_music;
					final float xx = getX();
					final float yy = getY();
					// The middle point, at (xx-350, yy-350), is the furthest from the start line,
					// and the last point lies 700 px from the start at the same y.
					final PathModifier.Path p1 = new PathModifier.Path(9).to(xx, yy).to(xx - 50, yy - 100).to(xx - 100, yy - 200)
							.to(xx - 200, yy - 300).to(xx - 350, yy - 350).to(xx - 500, yy - 300)
							.to(xx - 600, yy - 200).to(xx - 650, yy - 100).to(xx - 700, yy);
					// Same arc traversed in reverse
					final PathModifier.Path p2 = new PathModifier.Path(p1.getSize());
					// Counts down from index 8, so it assumes p1 has exactly nine points.
					for(int kk = 8;kk >= 0;kk--){
						p2.to(p1.getCoordinatesX()[kk],p1.getCoordinatesY()[kk]);
					}
					// Each loop pass is two 4 s delays. Flight p1 starts as the first delay ends
					// (t=4, lasts 2 s) and flight p2 as the second ends (t=8); the next pass
					// starts p1 at t=12, so the two flights never overlap.
					registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(4f, new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier,
								IEntity pItem) {
							
						}
						
						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier,
								IEntity pItem) {
							if(!playerlluu.dead){
								registerEntityModifier(new PathModifier(2f, p1, new IEntityModifier.IEntityModifierListener() {
									
									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										if(ResourcesManager.getInstance().boss6_sound_music != null){
											ResourcesManager.getInstance().boss6_sound_music.play();
										}
									}
									
									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										body.setLinearVelocity(new Vector2(0.001f,0));
									}
								}));
							}
						}
					}),new DelayModifier(4f, new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier,
								IEntity pItem) {
							
						}
						
						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier,
								IEntity pItem) {
							if(!playerlluu.dead){
								registerEntityModifier(new PathModifier(2f, p2, new IEntityModifier.IEntityModifierListener() {
									
									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										if(ResourcesManager.getInstance().boss6_sound_music != null){
											ResourcesManager.getInstance().boss6_sound_music.play();
										}
									}
									
									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										body.setLinearVelocity(new Vector2(-0.001f,0));
									}
								}));
							}
						}
					})
					)));
					registerUpdateHandler(new IUpdateHandler() {
						
						@Override
						public void reset() {
							
						}
						
						@Override
						public void onUpdate(float pSecondsElapsed) {
							// Copies the modifier-driven sprite position into the kinematic body
							// each frame so collisions follow the flight; it stops after death.
							if(!isDead())
								body.setTransform(getX()/32f, getY()/32f, 0);
						}
					});
					animate(dur);
					break;
				// Type 7 throws a bone 1.5 s after starting and then every 4 s while the player is
				// alive.
				case 7:
					dur = new long[]{160,160};
					animate(dur);
					life = 8;
					registerUpdateHandler(new TimerHandler(1.5f, true, new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							if(!playerlluu.dead){
								pTimerHandler.setTimerSeconds(4f);
								throwBone();
							}
						}
					}));
					break;
				case 8:
					dur = new long[]{160,160};
					animate(dur);
					life = 10;
					registerUpdateHandler(new TimerHandler(1.5f, true, new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							if(!playerlluu.dead){
								pTimerHandler.setTimerSeconds(4.8f);
								// Each volley loops an 0.8 s delay three times and throws on each
								// start, giving 3 bones about 0.8 s apart every 4.8 s.
								registerEntityModifier(new LoopEntityModifier(new DelayModifier(0.8f, new IEntityModifier.IEntityModifierListener() {
									
									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier,
											IEntity pItem) {
										throwBone();
									}
									
									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier,
											IEntity pItem) {
										
									}
								}), 3));
							}
						}
					}));
					break;
				
				}
				
			}
		}));
	}

	@Override
	public void ManageCollision() {
		// The base handling runs first; a hit costs one life only while not protected.
		super.ManageCollision();
		if(!isProtected){
			decreaseLife(1);
		}
		// Lets death happen even during protection if life is already at or below zero.
		if(life <= 0){
			skeletonDie();
		}else{
			if(protect){
				isProtected = true;
				// Five fade-out and fade-in cycles of 0.1 s each give 1 s of invulnerability
				// before isProtected is cleared.
				registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1, 0), new AlphaModifier(0.1f, 0, 1)),5, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
						
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {
						isProtected = false;
					}
				}));
			}
		}
	}
	/**
	 * Silences the fight sounds, picks the death frame timings by type, then stops all behaviour
	 * before the one-shot death animation. Example for types 1 and 2: five zero-length frames,
	 * four frames of 150 ms, then a 2000 ms hold, or 2600 ms in total before onDie.
	 */
	private void skeletonDie(){
		if(ResourcesManager.getInstance().bossFightSound != null){
			ResourcesManager.getInstance().bossFightSound.pause();
		}
		if(type == 1||type == 2){
			if(ResourcesManager.getInstance().boss1_walk_music != null){
				ResourcesManager.getInstance().boss1_walk_music.stop();
			}
			dieDurations = new long[] {0,0,0,0,0,150,150,150,150,2000};
		}else if(type == 3 ||type == 4){
			// Any exception thrown while stopping the boss 2 walk sound is ignored so the death
			// sequence still runs.
			try{
			ResourcesManager.getInstance().boss2_walk_music.stop();
			}catch(Exception e){}
			dieDurations = new long[] {0,0,0,0,0,150,150,2000};
		}else if(type == 5 ||type ==6){
			// Types 5 and 6 become dynamic, so the physics world moves the body freely during
			// death.
			body.setType(BodyDef.BodyType.DynamicBody);
			dieDurations = new long[] {0,0,0,0,0,150,150,2000};
		}else if(type ==7 || type ==8){
			dieDurations = new long[] {0,0,0,0,0,0,0,0,150,150,150,150,2000};
		}
		setDead();
		// Cancels horizontal motion but keeps the vertical speed.
		body.setLinearVelocity(0,body.getLinearVelocity().y);
		// Removes the attack timers, path loops and blink modifier, so no more bones, jumps or
		// flights happen; the alpha reset undoes a blink cut off mid-fade.
		clearEntityModifiers();
		clearUpdateHandlers();
		setAlpha(1f);
		gameScene.pauseTime = true;
		stopAnimation();
		// Plays the death frames once without looping; onDie runs only when they end.
		animate(dieDurations, false, new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				
			}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {
				
			}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {
				
			}
			
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				onDie();
			}
		});
	}
}
